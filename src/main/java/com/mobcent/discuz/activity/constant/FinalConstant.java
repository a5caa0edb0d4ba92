/*
 * Declares an empty interface with no constants or methods.
 */
package com.mobcent.discuz.activity.constant;

public interface FinalConstant {
}
