// Stand-in for the browser component's logging level, which no registry here serves: only the member FBLogger calls.
package com.teamdev.jxbrowser.logging;

public enum Level {
   OFF
}
