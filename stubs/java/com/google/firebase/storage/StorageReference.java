// Stand-in for com.google.firebase.storage.StorageReference (see FirebaseStorage here): the
// bucket's root, on which the app calls nothing.
package com.google.firebase.storage;

public class StorageReference {
}
