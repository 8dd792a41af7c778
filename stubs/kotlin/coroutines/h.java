// Stand-in for an obfuscated library interface that SettingsManager implements; its own method is not among SettingsManager's, so it declares none.
package kotlin.coroutines;

public interface h {
}
