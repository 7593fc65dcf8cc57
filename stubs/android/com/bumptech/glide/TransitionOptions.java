// Stand-in for Glide's TransitionOptions: the stand-in sets images without animating them.
package com.bumptech.glide;

public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
}
