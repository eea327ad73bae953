// Stand-in for com.google.firebase.auth.AuthResult (see FirebaseAuth here).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
