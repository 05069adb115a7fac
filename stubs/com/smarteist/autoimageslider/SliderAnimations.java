// A small stand-in written for this project for the AutoImageSlider library (not the library's
// code). It has only the transition the app names; SliderView does not animate it.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
