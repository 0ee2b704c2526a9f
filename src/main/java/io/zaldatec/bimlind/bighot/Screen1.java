package io.zaldatec.bimlind.bighot;

import com.google.youngandroid.runtime;

import components.TextBox;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

/**
 * The app's screen: the literals that its frames read, its two text boxes, and the two download
 * handlers that add CSV rows to the lists.
 */
public class Screen1 {
    // The names of the two global lists.
    public static final SimpleSymbol Lit10 = new SimpleSymbol("g$chosen_rows");
    public static final SimpleSymbol Lit14 = new SimpleSymbol("g$all_rows");
    // The CSV columns of an entry: (column 1, column 2, "#" + column 3).
    static final Integer Lit23 = 1;
    static final Integer Lit21 = 2;
    static final Integer Lit25 = 3;
    // The text boxes for the first and the last row, and the property read from them.
    static final SimpleSymbol Lit276 = new SimpleSymbol("FirstRow");
    static final SimpleSymbol Lit99 = new SimpleSymbol("LastRow");
    static final SimpleSymbol Lit273 = new SimpleSymbol("Text");
    // Variable names shown in "not bound" errors.
    static final SimpleSymbol Lit840 = new SimpleSymbol("number");
    static final SimpleSymbol Lit1056 = new SimpleSymbol("responseContent");
    static final SimpleSymbol Lit1248 = new SimpleSymbol("tag_list");
    // Argument types, one list per callYailPrimitive call in the frames.
    static final SimpleSymbol Lit0 = new SimpleSymbol("text");
    static final SimpleSymbol Lit1 = new SimpleSymbol("list");
    static final SimpleSymbol Lit2 = new SimpleSymbol("number");
    static final SimpleSymbol Lit3 = new SimpleSymbol("any");
    static final LList Lit1228, Lit1229, Lit1230, Lit1231, Lit1232, Lit1233, Lit1234, Lit1235, Lit1236, Lit1237, Lit1238, Lit1239;
    static final LList Lit1249, Lit1250, Lit1251, Lit1252, Lit1253, Lit1254, Lit1255, Lit1256, Lit1257, Lit1258, Lit1259, Lit1260;
    static final LList Lit1380, Lit1381, Lit1382, Lit1383, Lit1384, Lit1385, Lit1386, Lit1387, Lit1388, Lit1389, Lit1390, Lit1391;

    static {
        // list from csv table: (text)
        Lit1228 = Lit1231 = Lit1234 = Lit1249 = Lit1252 = Lit1255 = Lit1380 = Lit1383 = Lit1386 = LList.list1(Lit0);
        // select list item: (list number)
        Lit1229 = Lit1230 = Lit1232 = Lit1233 = Lit1235 = Lit1236 = LList.list2(Lit1, Lit2);
        Lit1250 = Lit1251 = Lit1253 = Lit1254 = Lit1256 = Lit1257 = Lit1229;
        Lit1381 = Lit1382 = Lit1384 = Lit1385 = Lit1387 = Lit1388 = Lit1229;
        // join: (text text)
        Lit1237 = Lit1258 = Lit1389 = LList.list2(Lit0, Lit0);
        // make a list: (any any any)
        Lit1238 = Lit1259 = Lit1390 = LList.list3(Lit3, Lit3, Lit3);
        // add items to list: (list any)
        Lit1239 = Lit1260 = Lit1391 = LList.list2(Lit1, Lit3);
    }

    public final TextBox FirstRow = new TextBox();
    public final TextBox LastRow = new TextBox();

    // Defines both global lists as empty and registers the text boxes under Lit276 and Lit99.
    public Screen1() {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit10, new LList());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit14, new LList());
        runtime.addToComponents(Lit276, FirstRow);
        runtime.addToComponents(Lit99, LastRow);
    }

    // Adds the rows from FirstRow to LastRow to the global list Lit10, then to a new tag list,
    // which it returns.
    public Object Web1$GotText(Object $url, Object $responseCode, Object $responseType, Object $responseContent) throws Throwable {
        Screen1$frame5 frame = new Screen1$frame5();
        frame.$responseContent = $responseContent;
        frame.$tag_list = new LList();
        Object first = Screen1$frame5.lambda206(), last = Screen1$frame5.lambda207();
        runtime.yailForRange(frame.lambda$Fn207, first, last, 1);
        runtime.yailForRange(frame.lambda$Fn208, first, last, 1);
        return frame.$tag_list;
    }

    // Adds every row of the table to the global list Lit14.
    public Object Web2$GotText(Object $url, Object $responseCode, Object $responseType, Object $responseContent) throws Throwable {
        Screen1$frame6 frame = new Screen1$frame6();
        frame.$responseContent = $responseContent;
        return runtime.yailForRange(frame.lambda$Fn225, 1,
                runtime.yail$Mnlist$Mnlength.apply1(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable.apply1($responseContent)), 1);
    }
}
