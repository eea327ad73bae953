// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (see FirebaseAuth
// here): the e-mail already belongs to an account.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthUserCollisionException extends FirebaseException {

    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
