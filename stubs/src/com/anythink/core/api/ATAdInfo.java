// Stand-in for the TopOn ad SDK (not served by any registry; an ad service is not rebuilt): information
// about a shown ad; this stand-in never shows one.
package com.anythink.core.api;

public class ATAdInfo {
}
