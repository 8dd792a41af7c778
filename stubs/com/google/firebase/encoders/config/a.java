// Stand-in for the obfuscated name of firebase-encoders' EncoderConfig (what a Configurator registers its encoders on).
package com.google.firebase.encoders.config;

public interface a extends EncoderConfig<a> {
}
