/*
 * Prints six named integer constants from the e_2 and g_2 tables, each passed with its own source
 * name to a formatter that shows the value in hex and decimal.
 */
import d.a.e_2;
import d.a.g_2;

/** Reads a few drawable and layout ids by name, as a caller compiled against the library does. */
public class ReadIds {
    public static void main(String[] args) {
        print("e_2.abc_ab_share_pack_mtrl_alpha", e_2.abc_ab_share_pack_mtrl_alpha);
        print("e_2.btn_radio_on_mtrl", e_2.btn_radio_on_mtrl);
        print("e_2.tooltip_frame_light", e_2.tooltip_frame_light);
        print("g_2.abc_action_bar_title_item", g_2.abc_action_bar_title_item);
        print("g_2.custom_dialog", g_2.custom_dialog);
        print("g_2.support_simple_spinner_dropdown_item", g_2.support_simple_spinner_dropdown_item);
    }

    private static void print(String name, int id) {
        // Pads to eight uppercase hex digits, so 0x7F070006 prints as 0x7F070006 (2131165190).
        System.out.printf("%s = 0x%08X (%d)%n", name, id, id);
    }
}
