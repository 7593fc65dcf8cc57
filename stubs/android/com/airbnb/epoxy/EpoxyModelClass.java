// Stand-in for com.airbnb.epoxy:epoxy-annotations (EpoxyModelClass).
package com.airbnb.epoxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface EpoxyModelClass {
    int layout() default 0;

    boolean useLayoutOverloads() default false;
}
