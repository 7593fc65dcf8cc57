// Stand-in for Glide's TransitionOptions.
package com.bumptech.glide;

public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
    int duration;
}
