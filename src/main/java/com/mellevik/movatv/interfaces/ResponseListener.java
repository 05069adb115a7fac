/*
 * Callback pair for a fetch that yields a whole RootResponse or an error message.
 */
package com.mellevik.movatv.interfaces;

import com.mellevik.movatv.model.RootResponse;

public interface ResponseListener {
    void didFetch(RootResponse response, String message);
    void didError(String message);
}
