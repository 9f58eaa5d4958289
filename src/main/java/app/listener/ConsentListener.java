/*
 * Callback interface that receives one boolean consent outcome: allowed or not.
 */
package app.listener;

public interface ConsentListener {
    void onConsent(boolean allowed);
}
