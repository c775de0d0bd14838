/*
 * Callback that receives a server response as a string.
 */
package app.ui2;

public interface ResponseListener {
    void onResponse(String response);

}
