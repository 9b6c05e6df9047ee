/*
 * Turns an ObjectNode tree into indented text and back, keeping a node that stands in several
 * places, cycles included, as one shared object. Writing makes two passes with one instance: count
 * finds the nodes reached more than once, then writeNode prints each of them in full once with a
 * numeric label and as a back-reference after that. Reading is a recursive-descent parser over one
 * cursor: next splits the text into tokens, readNode and readValue consume them, and nodes maps
 * each label to the node it named, so later references reach the same object. Each public call
 * makes a fresh instance, so label and cursor state never carries over between calls.
 */
package com.drarovan.flt.document.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.Property;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import unnamed.BooleanElement;
import unnamed.ByteElement;
import unnamed.Color;
import unnamed.ColorElement;
import unnamed.DoubleElement;
import unnamed.IntElement;
import unnamed.ListElement;
import unnamed.ListItem;
import unnamed.ObjectItem;
import unnamed.ObjectNode;
import unnamed.PropertyElement;
import unnamed.ReferenceElement;
import unnamed.StringElement;
import unnamed.UuidElement;

/**
 * The text form of a serial tree. A node is its class (name#id), then its properties (name#id: value) in braces.
 * A value is null, true, false, a "string", a number (a double has a point or an exponent), byte N, uuid U,
 * color R G B A, strings ["a" "b"], a node, or a list of nodes in brackets. A node that stands in the tree more than
 * once is written in full the first time, labelled @N after its class, and as @N after that.
 */
public final class TreeText {
    public static String write(final ObjectNode root) {
        final TreeText text = new TreeText();
        // Counting must finish before writing starts, since the first time a shared node is
        // written it already needs its label.
        text.count(root, new HashSet<>());
        text.writeNode(root, "");
        return text.out.append('\n').toString();
    }

    public static ObjectNode read(final String text) throws SerializationException {
        final TreeText reader = new TreeText();
        reader.text = text;
        final ObjectNode root = reader.readNode(reader.next());
        // Anything after the root node, even a second node, is rejected, so the text must hold
        // exactly one tree.
        if (reader.next() != null) {
            throw new UnexpectedTokenException();
        }
        return root;
    }

    /** The class of the node that the text begins with. */
    public static ClassId readClassId(final String text) throws SerializationException {
        final TreeText reader = new TreeText();
        reader.text = text;
        // Only the tokens of the class key are scanned, so this also works on the first part of a
        // text, as long as the key itself is whole.
        return (ClassId) reader.readKey(reader.next(), true);
    }

    private TreeText() {
    }

    private void count(final ObjectNode node, final Set<ObjectNode> seen) {
        // A node met a second time is marked shared and not walked again, which also ends the walk
        // on a cycle.
        if (!seen.add(node)) {
            shared.add(node);
            return;
        }
        for (final ObjectNode child : node.getChildren()) {
            count(child, seen);
        }
    }

    private void writeNode(final ObjectNode node, final String indent) {
        // A node with a label has been written already, so only the reference @N goes out.
        if (labels.containsKey(node)) {
            out.append('@').append(labels.get(node));
            return;
        }
        out.append(node.getClassId());
        if (shared.contains(node)) {
            // Labels count from 1 in writing order, so the second shared node written gets " @2".
            // The label is stored before the fields are written, so a field leading back to this
            // node prints @N instead of recursing forever.
            labels.put(node, labels.size() + 1);
            out.append(" @").append(labels.size());
        }
        out.append(" {");
        for (final PropertyElement element : node.getElements()) {
            out.append('\n').append(indent).append(INDENT).append(element.getProperty()).append(": ");
            writeValue(element.getValue(), indent + INDENT);
        }
        // A node with no elements closes on its own line as {}; otherwise the closing brace goes
        // on a new line at the node's indent.
        out.append(node.getElements().isEmpty() ? "" : "\n" + indent).append('}');
    }

    private void writeValue(final Object value, final String indent) {
        // An ObjectItem whose object is null is written as null, just like a plain null value.
        if (value instanceof ObjectItem && ((ObjectItem) value).getObject() != null) {
            writeNode(((ObjectItem) value).getObject(), indent);
        } else if (value == null || value instanceof ObjectItem) {
            out.append("null");
        } else if (value instanceof String) {
            writeString((String) value);
        } else if (value instanceof Integer || value instanceof Double || value instanceof Boolean) {
            // Double's toString always has a point or an exponent (1.0, 1.0E10) or is NaN or
            // Infinity, so a written double reads back as a double and never as an int.
            out.append(value);
        } else if (value instanceof Byte) {
            out.append("byte ").append(value);
        } else if (value instanceof UUID) {
            out.append("uuid ").append(value);
        } else if (value instanceof Color) {
            final Color color = (Color) value;
            out.append("color ").append(color.getRed()).append(' ').append(color.getGreen()).append(' ')
                .append(color.getBlue()).append(' ').append(color.getAlpha());
        } else if (value instanceof String[]) {
            out.append("strings [");
            final String[] strings = (String[]) value;
            for (int i = 0; i < strings.length; i++) {
                out.append(i > 0 ? " " : "");
                writeString(strings[i]);
            }
            out.append(']');
        } else if (value instanceof List) {
            // Each list item goes on its own line, one indent deeper than the property.
            out.append('[');
            for (final Object item : (List) value) {
                out.append('\n').append(indent).append(INDENT);
                writeValue(item, indent + INDENT);
            }
            out.append(((List) value).isEmpty() ? "" : "\n" + indent).append(']');
        } else {
            throw new IllegalArgumentException("a file cannot hold a " + value.getClass().getSimpleName());
        }
    }

    private void writeString(final String string) {
        out.append('"');
        for (final char c : string.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < ' ') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }

    /** Reads a node whose first token is read already. */
    private ObjectNode readNode(final String first) throws SerializationException {
        final ClassId classId = (ClassId) readKey(first, true);
        String token = next();
        ObjectNode node = new ObjectNode(classId);
        // The label is registered before the braces are read, so a reference to the node from
        // inside its own fields already resolves.
        if ("@".equals(token)) {
            final String label = expectWord();
            // A label may be defined only once in a text.
            if (nodes.containsKey(label)) {
                throw new BadObjectReferenceException("@" + label + " stands for two objects");
            }
            nodes.put(label, node);
            token = next();
        }
        expect("{", token);
        for (token = next(); !"}".equals(token); token = next()) {
            final Property property = (Property) readKey(token, false);
            expect(":", next());
            node.add(readValue(property, next()));
        }
        return node;
    }

    /** Reads name#id, name or #id: a class id, or a property. */
    private Object readKey(final String first, final boolean isClass) throws SerializationException {
        String name = null;
        String token = first;
        if (isWord(token)) {
            name = token;
            // The id must follow the name with no space, since this looks at the raw character at
            // the cursor, not the next token. A name alone gives id 0 for a class and a name-only
            // Property; #7 alone leaves the name null.
            if (!text.startsWith("#", position)) {
                return isClass ? new ClassId(0, name) : new Property(name);
            }
            token = next();
        }
        expect("#", token);
        final int id = toInt(expectWord());
        return isClass ? new ClassId(id, name) : new Property(name, id);
    }

    private PropertyElement readValue(final Property property, final String token) throws SerializationException {
        if ("[".equals(token)) {
            final ListElement list = new ListElement(property);
            for (String item = next(); !"]".equals(item); item = next()) {
                list.addItem(readItem(item));
            }
            return list;
        }
        // @N refers to a node defined earlier; a lone # starts a nested node whose class has only
        // an id.
        if ("@".equals(token) || "#".equals(token)) {
            return new ReferenceElement(property, (ObjectItem) readItem(token));
        }
        // String tokens keep the opening quote that next puts on them; it is dropped here.
        if (token != null && token.startsWith("\"")) {
            return new StringElement(property, token.substring(1));
        }
        switch (expectWord(token)) {
        case "null":
            return new ReferenceElement(property, null);
        case "true":
        case "false":
            return new BooleanElement(property, token.equals("true"));
        case "byte":
            final int value = toInt(expectWord());
            // Only -128 to 127 survive the cast unchanged; 200 casts to -56 and is rejected.
            if (value != (byte) value) {
                throw new ValueOutOfRangeException();
            }
            return new ByteElement(property, (byte) value);
        case "uuid":
            try {
                return new UuidElement(property, UUID.fromString(expectWord()));
            } catch (IllegalArgumentException e) {
                throw new InvalidUUIDException();
            }
        case "color":
            return new ColorElement(property, new Color(toFloat(expectWord()), toFloat(expectWord()),
                toFloat(expectWord()), toFloat(expectWord())));
        case "strings":
            expect("[", next());
            final List<String> strings = new ArrayList<>();
            for (String string = next(); !"]".equals(string); string = next()) {
                if (string == null || !string.startsWith("\"")) {
                    throw new UnexpectedTokenException();
                }
                strings.add(string.substring(1));
            }
            return new PropertyElement(property, strings.toArray(new String[0]));
        default:
            // The int pattern is tried before DOUBLE, so 5 is an int while 5.0 and 5e0 are
            // doubles; integers too big for an int fail in toInt rather than turning into doubles.
            if (token.matches("[-+]?\\d+")) {
                return new IntElement(property, toInt(token));
            }
            if (token.matches(DOUBLE)) {
                return new DoubleElement(property, Double.parseDouble(token));
            }
            // Any other word is taken as the class name that starts a nested node.
            return new ReferenceElement(property, (ObjectItem) readItem(token));
        }
    }

    /** Reads a node, a reference to one (@N), or null. */
    private ListItem readItem(final String token) throws SerializationException {
        if ("@".equals(token)) {
            final String label = expectWord();
            if (!nodes.containsKey(label)) {
                throw new BadObjectReferenceException("@" + label + " stands for no object before it");
            }
            return new ObjectItem(nodes.get(label));
        }
        if ("null".equals(token)) {
            return new ObjectItem(null);
        }
        // Inside a list only nodes, @N references and null are accepted; a string there gets its
        // own exception.
        if (!"#".equals(token) && !isWord(token)) {
            throw token == null || !token.startsWith("\"") ? new UnexpectedTokenException()
                : new InvalidItemFoundInObjectListException();
        }
        return new ObjectItem(readNode(token));
    }

    private static int toInt(final String word) throws SerializationException {
        try {
            return Integer.parseInt(word);
        } catch (NumberFormatException e) {
            // Digits that overflow, such as 2147483648, give an out-of-range error; anything else,
            // such as abc, gives an identifier error.
            throw word.matches("[-+]?\\d+") ? new ValueOutOfRangeException() : new UnexpectedIdentifierException();
        }
    }

    private static float toFloat(final String word) throws UnexpectedIdentifierException {
        // Checking the pattern first rejects forms that Float.parseFloat alone would take, such as
        // a trailing f or hexadecimal.
        if (!word.matches(DOUBLE)) {
            throw new UnexpectedIdentifierException();
        }
        return Float.parseFloat(word);
    }

    private static boolean isWord(final String token) {
        // Strings, which start with a quote, and punctuation never count as words, nor does null
        // at the end of the text.
        return token != null && isWordChar(token.charAt(0));
    }

    private static boolean isWordChar(final char c) {
        // Minus, plus and the point are word characters so that a number such as -1.5e+3 scans as
        // one token.
        return Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '-' || c == '+';
    }

    private String expectWord() throws SerializationException {
        return expectWord(next());
    }

    private static String expectWord(final String token) throws UnexpectedTokenException {
        if (!isWord(token)) {
            throw new UnexpectedTokenException();
        }
        return token;
    }

    private static void expect(final String expected, final String token) throws UnexpectedTokenException {
        if (!expected.equals(token)) {
            throw new UnexpectedTokenException();
        }
    }

    /**
     * The next token, or null at the end: a word, a punctuation mark ({ } [ ] : # @), or a string, given as " and
     * its content.
     */
    private String next() throws ScannerException {
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
            position++;
        }
        if (position == text.length()) {
            return null;
        }
        final char c = text.charAt(position++);
        // Each punctuation mark is a token of its own even with no space around it, so name#id
        // scans as three tokens.
        if ("{}[]:#@".indexOf(c) >= 0) {
            return String.valueOf(c);
        }
        if (c == '"') {
            return readString();
        }
        // Any other character, such as a comma, cannot start a token.
        if (!isWordChar(c)) {
            throw new ScannerException();
        }
        final int start = position - 1;
        while (position < text.length() && isWordChar(text.charAt(position))) {
            position++;
        }
        return text.substring(start, position);
    }

    private String readString() throws ScannerException {
        // The token starts with a quote so callers can tell it from a word, which never does; the
        // closing quote is not kept.
        final StringBuilder string = new StringBuilder("\"");
        while (position < text.length()) {
            final char c = text.charAt(position++);
            if (c == '"') {
                return string.toString();
            }
            if (c == '\\' && position < text.length()) {
                final char escaped = text.charAt(position++);
                if (escaped == 'u' && position + 4 <= text.length()) {
                    try {
                        string.append((char) Integer.parseInt(text.substring(position, position + 4), 16));
                    } catch (NumberFormatException e) {
                        throw new ScannerException();
                    }
                    position += 4;
                } else if (escaped == '"' || escaped == '\\') {
                    string.append(escaped);
                } else {
                    throw new ScannerException();
                }
            } else {
                string.append(c);
            }
        }
        // Reaching the end of the text with no closing quote is an error.
        throw new ScannerException();
    }

    private static final String INDENT = "  ";
    /**
     * Covers what Double's toString produces, plus forms such as .5 or 1e3 without a point.
     */
    private static final String DOUBLE = "[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?|NaN|-?Infinity";

    private final StringBuilder out = new StringBuilder();
    /**
     * Used only when writing: nodes reached more than once.
     */
    private final Set<ObjectNode> shared = new HashSet<>();
    /**
     * Used only when writing: the label number given to each shared node once it is written.
     */
    private final Map<ObjectNode, Integer> labels = new HashMap<>();
    /**
     * Used only when reading: the node each label defined so far stands for.
     */
    private final Map<String, ObjectNode> nodes = new HashMap<>();
    private String text;
    /**
     * The cursor into text; next leaves it just after the token it returned.
     */
    private int position;
}
