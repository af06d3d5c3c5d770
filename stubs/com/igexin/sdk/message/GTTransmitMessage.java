/*
 * Stand-in for the push SDK's message type (the push stand-in sends none of these).
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
