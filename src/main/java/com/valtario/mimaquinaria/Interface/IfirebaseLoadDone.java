/*
 * Callback for a load: success passes a list of android.graphics.Movie objects, failure passes a
 * message.
 */
package com.valtario.mimaquinaria.Interface;

import android.graphics.Movie;

import java.util.List;

public interface IfirebaseLoadDone {
    void onFirebaseLoadSuccess(List<Movie> productList);

    void onFirebaseLoadFailed(String message);
}
