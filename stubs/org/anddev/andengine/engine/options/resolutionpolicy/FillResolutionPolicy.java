/*
 * Stand-in for AndEngine (GLES1), which no registry serves: only the members that the DJBeats
 * screens call, written from those callers. Nothing is drawn and there is no frame loop.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * The camera fills the whole render view; the camera does the stretching.
 */
public class FillResolutionPolicy {
}
