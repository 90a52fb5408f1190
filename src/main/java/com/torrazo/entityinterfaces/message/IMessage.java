/*
 * Defines a message as an object that only supplies its text.
 */
package com.torrazo.entityinterfaces.message;

public interface IMessage
{
    String getText();
}
