/*
 * Declares an event type that adds no members of its own to BaseEvent.
 */
package com.sl.network.event;

public class RegisterEvent extends BaseEvent{}
