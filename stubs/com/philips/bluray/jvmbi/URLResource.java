// Stand-in for the BD-J stack's URLResource (com.philips.bluray.jvmbi), which can't be had:
// the player's stack hands such resources to JarAnalyser. Nothing in this library calls a member of it.
package com.philips.bluray.jvmbi;

public interface URLResource {
}
