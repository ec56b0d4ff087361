// Stand-in for the app builder's component runtime (stubs/, see README): what every component is.
package com.google.appinventor.components.runtime;

public interface Component {}
