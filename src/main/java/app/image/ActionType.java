package app.image;

/**
 * Codes of numbered choices: the choices are numbered from 1, their codes from 0.
 */
public final class ActionType {

    /** The session stages a repository reset names, numbered from 0 in this order; other stages give null. */
    public static final ActionType Active = new ActionType(), LoyaltyCards = new ActionType(), PaymentPlan = new ActionType(),
            WithoutPunctuate = new ActionType(), Sleep = new ActionType(), None = new ActionType();
    private static final ActionType[] STAGES = {Active, LoyaltyCards, PaymentPlan, WithoutPunctuate, Sleep, None};

    public static ActionType fromStage(int stage) {
        return stage >= 0 && stage < STAGES.length ? STAGES[stage] : null;
    }

    public static int toCode(int number) {
        return number - 1;
    }

    /** The index of choice number in a switch map: its code. */
    public static int ordinal(int number) {
        return toCode(number);
    }

    /** The numbers of the first count choices: 1 to count. */
    public static int[] values(int count) {
        int[] numbers = new int[count];
        for (int i = 0; i < count; i++) {
            numbers[i] = i + 1;
        }
        return numbers;
    }
}
