/*
 * Lists the image categories; each carries an integer code equal to its position in the
 * declaration order.
 */
package app.gallery;

public enum Category {
    FLORAS(0),
    ANIMALS(1),
    MANDALAS(2),
    SEAWORLD(3),
    BIRDS(4),
    OWLS(5),
    ZODIAC(6),
    LOVE(7),
    BUTTERFLIES(8),
    FOOD(9),
    ORIENTAL(10),
    PATTERN(11),
    CHRISTMASS(12),
    FACES(13),
    OUR_GAMES(14),
    DOT2DOT(15);

    private final int code;

    private Category(int code) {
        this.code = code;
    }
}
