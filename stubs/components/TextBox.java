package components;

/**
 * Stand-in for the phone's text box component: only its Text property.
 */
public class TextBox {
    String text = "";

    public String Text() {
        return text;
    }

    public void Text(String text) {
        this.text = text;
    }
}
