package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for ObjectBox 2.9.1's @Entity on machines without its native library (aarch64), used
 * through the objectbox-stub Maven profile. Marks a class stored in a box; the stand-in reads the
 * entity's generated EntityInfo instead of this annotation.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Entity {
}
