package gnu.mapping;

/**
 * Stand-in for Kawa's SimpleSymbol: a name, shown as itself.
 */
public class SimpleSymbol {
    final String name;

    public SimpleSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
