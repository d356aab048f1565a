/*
 * Builds eight fixed lookup tables, once, in the static initializer. Each maps an int key code to
 * a String array of labels for one keyboard layout: four full-row letter layouts, two layouts
 * whose keys carry combined letter labels, and two number-pad layouts. Each table is built by
 * pairing a code with its array through TuplesKt.to and passing the pairs to MapsKt.hashMapOf,
 * which puts them in the given order, so a repeated code would keep its later pair. There are no
 * methods; callers read the public static fields directly and pick a table per layout.
 */
package input.keymap;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Key labels per keyboard layout, keyed by Android key code; negative keys are the
 * keyboard's own function keys. Each value holds the main label and, where present,
 * the secondary characters of the key.
 */
public final class KeyMaps {
   /**
    * Full-row letter layout with ASCII secondaries: 34 entries, the same key set as digitMap,
    * chineseSymbolMap and fullwidthSymbolMap.
    */
   @NotNull
   public static final HashMap symbolMap;
   /**
    * Same 34 codes as symbolMap, but the top letter row carries the digits 1 to 9 and then 0 as
    * secondaries, so get(45) returns {"Q", "1"} and get(44) returns {"P", "0"}.
    */
   @NotNull
   public static final HashMap digitMap;
   /**
    * Same 34 codes, with secondaries written mostly as non-ASCII escapes; code 74 here is the only
    * array in the class with three elements.
    */
   @NotNull
   public static final HashMap chineseSymbolMap;
   /**
    * Same 34 codes, with digitMap's top-row digits, while code 74 pairs "ing" with ":" as its
    * secondary.
    */
   @NotNull
   public static final HashMap fullwidthSymbolMap;
   /**
    * 23 entries: 17 letter codes, several labelled with more than one letter, plus six punctuation
    * and function codes. Codes such as 29, 33 and 37 are absent, so get returns null for them.
    */
   @NotNull
   public static final HashMap alternateMap;
   /**
    * Same 23 codes as alternateMap. Digits 1 to 9 sit on codes 54, 30, 52, 53, 51, 38, 35, 34 and
    * 48 in that order, and 0 becomes the secondary of code 62.
    */
   @NotNull
   public static final HashMap alternateDigitMap;
   /**
    * 19 entries. Codes 9 to 16 carry the letter groups ABC to WXYZ with digits 2 to 9, and code 7
    * holds only "0". Code 8 is absent, and digit 1 is instead the secondary of code 75.
    */
   @NotNull
   public static final HashMap t9LetterMap;
   /**
    * 19 entries. Codes 7 to 16 map one-to-one to the digits 0 to 9, e.g. 12 to "5". It adds code 0
    * mapped to ".", while -13 and -14 shrink to one element each.
    */
   @NotNull
   public static final HashMap t9DigitMap;

   static {

      // Each local pairs a code with its label array, index 0 being the main label and index 1 the
      // secondary. All of them are used once, in the symbolMap call below; the later tables inline
      // the same kind of pairs instead of naming them.
      Pair pairQ = TuplesKt.to(45, new String[]{"Q", "["});
      Pair pairW = TuplesKt.to(51, new String[]{"W", "]"});
      Pair pairE = TuplesKt.to(33, new String[]{"E", "<"});
      Pair pairR = TuplesKt.to(46, new String[]{"R", ">"});
      Pair pairT = TuplesKt.to(48, new String[]{"T", "("});
      Pair pairY = TuplesKt.to(53, new String[]{"Y", ")"});
      Pair pairU = TuplesKt.to(49, new String[]{"U", "{"});
      Pair pairI = TuplesKt.to(37, new String[]{"I", "}"});
      Pair pairO = TuplesKt.to(43, new String[]{"O", "|"});
      Pair pairP = TuplesKt.to(44, new String[]{"P", "-"});
      Pair pairA = TuplesKt.to(29, new String[]{"A", "\uff64"});
      Pair pairS = TuplesKt.to(47, new String[]{"S", "/"});
      Pair pairD = TuplesKt.to(32, new String[]{"D", "\\"});
      Pair pairF = TuplesKt.to(34, new String[]{"F", ";"});
      Pair pairG = TuplesKt.to(35, new String[]{"G", "_"});
      Pair pairH = TuplesKt.to(36, new String[]{"H", "#"});
      Pair pairJ = TuplesKt.to(38, new String[]{"J", "~"});
      Pair pairK = TuplesKt.to(39, new String[]{"K", "'"});
      Pair pairL = TuplesKt.to(40, new String[]{"L", "\""});
      // A one-element array: reading index 1 here throws ArrayIndexOutOfBoundsException, so
      // callers must check the length before taking a secondary.
      Pair pairSemicolon = TuplesKt.to(74, new String[]{";"});
      // Code 75 also has no secondary; the same escaped label recurs on this code in every
      // full-row table.
      Pair pairApostrophe = TuplesKt.to(75, new String[]{"\u5206\u8bcd"});
      Pair pairZ = TuplesKt.to(54, new String[]{"Z", "@"});
      Pair pairX = TuplesKt.to(52, new String[]{"X", "*"});
      Pair pairC = TuplesKt.to(31, new String[]{"C", ":"});
      Pair pairV = TuplesKt.to(50, new String[]{"V", "&"});
      Pair pairB = TuplesKt.to(30, new String[]{"B", "?"});
      Pair pairN = TuplesKt.to(42, new String[]{"N", "!"});
      Pair pairM = TuplesKt.to(41, new String[]{"M", "\u2026"});
      // Codes -13 and -14 swap their two labels: each holds the other's main label as its
      // secondary. The same swap is repeated with escaped characters in the Chinese-style tables
      // below.
      Pair pairComma = TuplesKt.to(-13, new String[]{",", "."});
      Pair pairPeriod = TuplesKt.to(-14, new String[]{".", ","});
      // The four entries from here on recur in all eight tables. -3, -5 and -4 keep the same
      // one-element arrays everywhere. Code 62 keeps its array too, except in alternateDigitMap
      // and t9LetterMap, which add "0".
      Pair pairSpace = TuplesKt.to(62, new String[]{"\u7a7a\u683c"});
      Pair pairSymbol = TuplesKt.to(-3, new String[]{"\u7b26\u53f7"});
      Pair pairNumber = TuplesKt.to(-5, new String[]{"123"});
      Pair pairEmoji = TuplesKt.to(-4, new String[]{"\u8868\u60c5"});
      // The locals go in keyboard-row order, but a HashMap keeps no iteration order, so walking
      // entrySet will not give rows back. Row layout has to come from elsewhere, with these maps
      // used only for lookup by code.
      symbolMap = MapsKt.hashMapOf(new Pair[]{pairQ, pairW, pairE, pairR, pairT, pairY, pairU, pairI, pairO, pairP, pairA, pairS, pairD, pairF, pairG, pairH, pairJ, pairK, pairL, pairSemicolon, pairApostrophe, pairZ, pairX, pairC, pairV, pairB, pairN, pairM, pairComma, pairPeriod, pairSpace, pairSymbol, pairNumber, pairEmoji});
      // Besides the top-row digits, it differs from symbolMap on A ("-"), D (":"), G ("("), H
      // (")"), X ("_") and C ("#"). It keeps the same -13, -14 and function entries.
      digitMap = MapsKt.hashMapOf(new Pair[]{TuplesKt.to(45, new String[]{"Q", "1"}), TuplesKt.to(51, new String[]{"W", "2"}), TuplesKt.to(33, new String[]{"E", "3"}), TuplesKt.to(46, new String[]{"R", "4"}), TuplesKt.to(48, new String[]{"T", "5"}), TuplesKt.to(53, new String[]{"Y", "6"}), TuplesKt.to(49, new String[]{"U", "7"}), TuplesKt.to(37, new String[]{"I", "8"}), TuplesKt.to(43, new String[]{"O", "9"}), TuplesKt.to(44, new String[]{"P", "0"}), TuplesKt.to(29, new String[]{"A", "-"}), TuplesKt.to(47, new String[]{"S", "/"}), TuplesKt.to(32, new String[]{"D", ":"}), TuplesKt.to(34, new String[]{"F", ";"}), TuplesKt.to(35, new String[]{"G", "("}), TuplesKt.to(36, new String[]{"H", ")"}), TuplesKt.to(38, new String[]{"J", "~"}), TuplesKt.to(39, new String[]{"K", "'"}), TuplesKt.to(40, new String[]{"L", "\""}), TuplesKt.to(74, new String[]{";"}), TuplesKt.to(75, new String[]{"\u5206\u8bcd"}), TuplesKt.to(54, new String[]{"Z", "@"}), TuplesKt.to(52, new String[]{"X", "_"}), TuplesKt.to(31, new String[]{"C", "#"}), TuplesKt.to(50, new String[]{"V", "&"}), TuplesKt.to(30, new String[]{"B", "?"}), TuplesKt.to(42, new String[]{"N", "!"}), TuplesKt.to(41, new String[]{"M", "\u2026"}), TuplesKt.to(-13, new String[]{",", "."}), TuplesKt.to(-14, new String[]{".", ","}), TuplesKt.to(62, new String[]{"\u7a7a\u683c"}), TuplesKt.to(-3, new String[]{"\u7b26\u53f7"}), TuplesKt.to(-5, new String[]{"123"}), TuplesKt.to(-4, new String[]{"\u8868\u60c5"})});
      // Same codes as symbolMap with letters unchanged; only the secondaries and the main labels
      // of -13 and -14 change. Code 74's main label becomes "ing" instead of ";".
      chineseSymbolMap = MapsKt.hashMapOf(new Pair[]{TuplesKt.to(45, new String[]{"Q", "\u3010"}), TuplesKt.to(51, new String[]{"W", "\u3011"}), TuplesKt.to(33, new String[]{"E", "\u300a"}), TuplesKt.to(46, new String[]{"R", "\u300b"}), TuplesKt.to(48, new String[]{"T", "\uff08"}), TuplesKt.to(53, new String[]{"Y", "\uff09"}), TuplesKt.to(49, new String[]{"U", "{"}), TuplesKt.to(37, new String[]{"I", "}"}), TuplesKt.to(43, new String[]{"O", "|"}), TuplesKt.to(44, new String[]{"P", "-"}), TuplesKt.to(29, new String[]{"A", "\u3001"}), TuplesKt.to(47, new String[]{"S", "/"}), TuplesKt.to(32, new String[]{"D", "\\"}), TuplesKt.to(34, new String[]{"F", "\uff1b"}), TuplesKt.to(35, new String[]{"G", "_"}), TuplesKt.to(36, new String[]{"H", "#"}), TuplesKt.to(38, new String[]{"J", "~"}), TuplesKt.to(39, new String[]{"K", "\u2018"}), TuplesKt.to(40, new String[]{"L", "\u201c"}), TuplesKt.to(74, new String[]{"ing", "", ""}), TuplesKt.to(75, new String[]{"\u5206\u8bcd"}), TuplesKt.to(54, new String[]{"Z", "@"}), TuplesKt.to(52, new String[]{"X", "*"}), TuplesKt.to(31, new String[]{"C", "\uff1a"}), TuplesKt.to(50, new String[]{"V", "&"}), TuplesKt.to(30, new String[]{"B", "\uff1f"}), TuplesKt.to(42, new String[]{"N", "\uff01"}), TuplesKt.to(41, new String[]{"M", "\u2026\u2026"}), TuplesKt.to(-13, new String[]{"\uff0c", "\u3002"}), TuplesKt.to(-14, new String[]{"\u3002", "\uff0c"}), TuplesKt.to(62, new String[]{"\u7a7a\u683c"}), TuplesKt.to(-3, new String[]{"\u7b26\u53f7"}), TuplesKt.to(-5, new String[]{"123"}), TuplesKt.to(-4, new String[]{"\u8868\u60c5"})});
      // Top row repeats digitMap's digits. Code 74 gains ":" as a secondary, so unlike the other
      // full-row tables it has an index 1.
      fullwidthSymbolMap = MapsKt.hashMapOf(new Pair[]{TuplesKt.to(45, new String[]{"Q", "1"}), TuplesKt.to(51, new String[]{"W", "2"}), TuplesKt.to(33, new String[]{"E", "3"}), TuplesKt.to(46, new String[]{"R", "4"}), TuplesKt.to(48, new String[]{"T", "5"}), TuplesKt.to(53, new String[]{"Y", "6"}), TuplesKt.to(49, new String[]{"U", "7"}), TuplesKt.to(37, new String[]{"I", "8"}), TuplesKt.to(43, new String[]{"O", "9"}), TuplesKt.to(44, new String[]{"P", "0"}), TuplesKt.to(29, new String[]{"A", "-"}), TuplesKt.to(47, new String[]{"S", "/"}), TuplesKt.to(32, new String[]{"D", "\\"}), TuplesKt.to(34, new String[]{"F", "\uff1b"}), TuplesKt.to(35, new String[]{"G", "\uff08"}), TuplesKt.to(36, new String[]{"H", "\uff09"}), TuplesKt.to(38, new String[]{"J", "\uff5e"}), TuplesKt.to(39, new String[]{"K", "\u201c"}), TuplesKt.to(40, new String[]{"L", "\u201d"}), TuplesKt.to(74, new String[]{"ing", ":"}), TuplesKt.to(75, new String[]{"\u5206\u8bcd"}), TuplesKt.to(54, new String[]{"Z", "@"}), TuplesKt.to(52, new String[]{"X", "."}), TuplesKt.to(31, new String[]{"C", "#"}), TuplesKt.to(50, new String[]{"V", "\u3001"}), TuplesKt.to(30, new String[]{"B", "\uff1f"}), TuplesKt.to(42, new String[]{"N", "\uff01"}), TuplesKt.to(41, new String[]{"M", "\u2026\u2026"}), TuplesKt.to(-13, new String[]{"\uff0c", "\u3002"}), TuplesKt.to(-14, new String[]{"\u3002", "\uff0c"}), TuplesKt.to(62, new String[]{"\u7a7a\u683c"}), TuplesKt.to(-3, new String[]{"\u7b26\u53f7"}), TuplesKt.to(-5, new String[]{"123"}), TuplesKt.to(-4, new String[]{"\u8868\u60c5"})});
      // Main labels here are strings of one to three characters, not single letters, so label
      // width cannot be assumed from a QWERTY layout. Code 36 maps to {"HP", "-"}, for example.
      alternateMap = MapsKt.hashMapOf(new Pair[]{TuplesKt.to(36, new String[]{"HP", "-"}), TuplesKt.to(47, new String[]{"Sh", "/"}), TuplesKt.to(54, new String[]{"Zh", "\\"}), TuplesKt.to(30, new String[]{"B", "\uff1b"}), TuplesKt.to(52, new String[]{"oXv", "\uff08"}), TuplesKt.to(41, new String[]{"MS", "\uff09"}), TuplesKt.to(40, new String[]{"L", "\uff5e"}), TuplesKt.to(32, new String[]{"D", "\u201c"}), TuplesKt.to(53, new String[]{"Y", "\u201d"}), TuplesKt.to(51, new String[]{"WZ", "\uff1a"}), TuplesKt.to(38, new String[]{"JK", "@"}), TuplesKt.to(42, new String[]{"NR", "."}), TuplesKt.to(31, new String[]{"Ch", "#"}), TuplesKt.to(45, new String[]{"Q~", "\u3001"}), TuplesKt.to(35, new String[]{"G", "\uff1f"}), TuplesKt.to(34, new String[]{"FC", "\uff01"}), TuplesKt.to(48, new String[]{"T", "\u2026\u2026"}), TuplesKt.to(-13, new String[]{"\uff0c", "\u3002"}), TuplesKt.to(-14, new String[]{"\u3002", "\uff0c"}), TuplesKt.to(62, new String[]{"\u7a7a\u683c"}), TuplesKt.to(-3, new String[]{"\u7b26\u53f7"}), TuplesKt.to(-5, new String[]{"123"}), TuplesKt.to(-4, new String[]{"\u8868\u60c5"})});
      // Keeps alternateMap's main labels for all 17 letter codes and only reassigns secondaries.
      // The -13 and -14 arrays match alternateMap's.
      alternateDigitMap = MapsKt.hashMapOf(new Pair[]{TuplesKt.to(36, new String[]{"HP", "@"}), TuplesKt.to(47, new String[]{"Sh", "\uff1b"}), TuplesKt.to(54, new String[]{"Zh", "1"}), TuplesKt.to(30, new String[]{"B", "2"}), TuplesKt.to(52, new String[]{"oXv", "3"}), TuplesKt.to(41, new String[]{"MS", "\uff1f"}), TuplesKt.to(40, new String[]{"L", "/"}), TuplesKt.to(32, new String[]{"D", "\uff5e"}), TuplesKt.to(53, new String[]{"Y", "4"}), TuplesKt.to(51, new String[]{"WZ", "5"}), TuplesKt.to(38, new String[]{"JK", "6"}), TuplesKt.to(42, new String[]{"NR", "\uff01"}), TuplesKt.to(31, new String[]{"Ch", "\u2026\u2026"}), TuplesKt.to(45, new String[]{"Q~", "\u3001"}), TuplesKt.to(35, new String[]{"G", "7"}), TuplesKt.to(34, new String[]{"FC", "8"}), TuplesKt.to(48, new String[]{"T", "9"}), TuplesKt.to(-13, new String[]{"\uff0c", "\u3002"}), TuplesKt.to(-14, new String[]{"\u3002", "\uff0c"}), TuplesKt.to(62, new String[]{"\u7a7a\u683c", "0"}), TuplesKt.to(-3, new String[]{"\u7b26\u53f7"}), TuplesKt.to(-5, new String[]{"123"}), TuplesKt.to(-4, new String[]{"\u8868\u60c5"})});
      // Code 28 and code 75 carry escaped main labels; 75 also takes "1" as a secondary. Code -6
      // appears only in the two T9 tables, with the same array in both.
      t9LetterMap = MapsKt.hashMapOf(new Pair[]{TuplesKt.to(7, new String[]{"0"}), TuplesKt.to(9, new String[]{"ABC", "2"}), TuplesKt.to(10, new String[]{"DEF", "3"}), TuplesKt.to(11, new String[]{"GHI", "4"}), TuplesKt.to(12, new String[]{"JKL", "5"}), TuplesKt.to(13, new String[]{"MNO", "6"}), TuplesKt.to(14, new String[]{"PQRS", "7"}), TuplesKt.to(15, new String[]{"TUV", "8"}), TuplesKt.to(16, new String[]{"WXYZ", "9"}), TuplesKt.to(28, new String[]{"\u91cd\u8f93"}), TuplesKt.to(75, new String[]{"\u5206\u8bcd", "1"}), TuplesKt.to(77, new String[]{"@"}), TuplesKt.to(-13, new String[]{"\uff0c", "\u3002"}), TuplesKt.to(-14, new String[]{"\u3002", "\uff0c"}), TuplesKt.to(62, new String[]{"\u7a7a\u683c", "0"}), TuplesKt.to(-3, new String[]{"\u7b26\u53f7"}), TuplesKt.to(-5, new String[]{"123"}), TuplesKt.to(-6, new String[]{"\u8fd4\u56de"}), TuplesKt.to(-4, new String[]{"\u8868\u60c5"})});
      // Unlike t9LetterMap, this includes code 8 (mapped to "1") and code 0 (mapped to "."), but
      // not codes 28 or 75. Looking up 28 therefore returns null here.
      t9DigitMap = MapsKt.hashMapOf(new Pair[]{TuplesKt.to(7, new String[]{"0"}), TuplesKt.to(8, new String[]{"1"}), TuplesKt.to(9, new String[]{"2"}), TuplesKt.to(10, new String[]{"3"}), TuplesKt.to(11, new String[]{"4"}), TuplesKt.to(12, new String[]{"5"}), TuplesKt.to(13, new String[]{"6"}), TuplesKt.to(14, new String[]{"7"}), TuplesKt.to(15, new String[]{"8"}), TuplesKt.to(16, new String[]{"9"}), TuplesKt.to(77, new String[]{"@"}), TuplesKt.to(0, new String[]{"."}), TuplesKt.to(-13, new String[]{","}), TuplesKt.to(-14, new String[]{"."}), TuplesKt.to(62, new String[]{"\u7a7a\u683c"}), TuplesKt.to(-3, new String[]{"\u7b26\u53f7"}), TuplesKt.to(-5, new String[]{"123"}), TuplesKt.to(-6, new String[]{"\u8fd4\u56de"}), TuplesKt.to(-4, new String[]{"\u8868\u60c5"})});
   }
}
