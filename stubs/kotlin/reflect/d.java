// Stand-in for the obfuscated name the app uses for kotlin-reflect's KClassImpl; the app only names it as a type.
package kotlin.reflect;

public interface d {
}
