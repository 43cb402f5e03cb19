package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for ObjectBox 2.9.1's @Id on machines without its native library (aarch64), used
 * through the objectbox-stub Maven profile. Marks the long id field; 0 means "not stored yet".
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Id {
}
