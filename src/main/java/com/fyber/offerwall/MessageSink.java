/*
 * Abstract destination that receives a message string along with an identifier string.
 */
package com.fyber.offerwall;

public abstract class MessageSink {

    public abstract void send(String identifier, String message);

}
