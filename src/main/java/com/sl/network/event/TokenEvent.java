/*
 * An empty serializable type with no fields or methods of its own.
 */
package com.sl.network.event;

import java.io.Serializable;

public class TokenEvent implements Serializable{
}
