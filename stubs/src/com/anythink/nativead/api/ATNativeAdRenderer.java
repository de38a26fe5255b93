// Stand-in for the TopOn ad SDK (not served by any registry; an ad service is not rebuilt): the type of an
// app's native-ad renderer. The stand-in renders nothing, so it asks nothing of the renderer.
package com.anythink.nativead.api;

public interface ATNativeAdRenderer {
}
