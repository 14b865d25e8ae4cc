/*
 * Marks an activity with the class to build. RUNTIME retention lets BaseMVVMActivity read it by
 * reflection.
 */
package com.wellemex.libcore.mvvm.factory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the view model class that BaseMVVMActivity creates for the annotated activity.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreateViewModel {
    Class<?> value();
}
