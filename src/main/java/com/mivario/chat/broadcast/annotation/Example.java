/*
 * Annotation for types, kept at runtime so reflection can read it. It holds int name, action and
 * tips ids, an index, and a group that defaults to empty.
 */
package com.mivario.chat.broadcast.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Example
{

    public  int name() ;

    public int actionId() ;


    public int tipsId() ;

    /**
     * @return The group title.
     */
    String group() default "";

    /**
     * Defines the example index.
     */
    public  int index() ;
}
