/*
 * Declares a sink that receives messages one at a time.
 */
package com.torrazo.entityinterfaces.message;

public interface IMessageLogger
{
    void receiveMessage(IMessage message);
}
