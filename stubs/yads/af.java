package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): only its type is named. */
public class af {
}
