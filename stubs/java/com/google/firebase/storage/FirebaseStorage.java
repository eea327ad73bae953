// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served by
// Maven Central): only what the app calls, getInstance and getReference; nothing is uploaded.
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference();
    }
}
