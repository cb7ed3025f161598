/*
 * Empty Serializable base class; PayResult extends it to carry a payment result.
 */
package com.sl.network.event;

import java.io.Serializable;

public class BaseEvent implements Serializable {
}
