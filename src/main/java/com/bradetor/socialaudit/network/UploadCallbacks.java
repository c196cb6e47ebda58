/*
 * Receives an upload's percentage progress, its finish, or an error.
 */
package com.bradetor.socialaudit.network;

public interface UploadCallbacks {

    void onFinish();

    void onProgressUpdate(int percentage);

    void onError();
}
