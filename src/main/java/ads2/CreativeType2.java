/*
 * Five creative kinds as plain constants with no extra data.
 */
package ads2;

public enum CreativeType2 {
    Image(),
    Video(),
    Html(),
    Banner(),
    Other();

    CreativeType2() {
    }
}
