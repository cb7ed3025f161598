/*
 * Declares how SingletonC injects the App instance, through injectApp.
 */
package com.pribevel.psapp;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
