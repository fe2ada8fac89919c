// Stand-in for Material Components' text-field marker interface F (com.google.android.material.textfield).
package com.google.android.material.textfield;

public interface F_2 {
}
