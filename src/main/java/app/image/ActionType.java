package app.image;

/**
 * Codes of numbered choices: the choices are numbered from 1, their codes from 0.
 */
public final class ActionType {

    public static int toCode(int number) {
        return number - 1;
    }
}
