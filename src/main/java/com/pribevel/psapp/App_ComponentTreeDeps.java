/*
 * Empty marker type in the app package; it declares no members.
 */
package com.pribevel.psapp;

public final class App_ComponentTreeDeps {
}
