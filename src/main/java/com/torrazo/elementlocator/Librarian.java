/*
 * Holds a nested message logger whose receiveMessage ignores every message it is given.
 */
package com.torrazo.elementlocator;

import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;

public class Librarian 
{
    public static class MessageLogger implements IMessageLogger
    {
        public void receiveMessage(IMessage message)
        { 
        }
    }
}
