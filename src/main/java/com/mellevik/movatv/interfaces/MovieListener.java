/*
 * Callback pair for a fetch that yields one MovieGenresType or an error message.
 */
package com.mellevik.movatv.interfaces;

import com.mellevik.movatv.model.MovieGenresType;

public interface MovieListener {
    void didFetch(MovieGenresType movieGenresType, String message);
    void didError(String message);
}
