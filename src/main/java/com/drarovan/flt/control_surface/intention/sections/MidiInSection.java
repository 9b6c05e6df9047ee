package com.drarovan.flt.control_surface.intention.sections;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import com.drarovan.base.control_surface.iface.MidiIn;
import com.drarovan.base.control_surface.iface.NoteInput;

import unnamed.Document;
import unnamed.IntentionContext;
import unnamed.IntentionSection;
import unnamed.ObjectTypes;

/**
 * A MIDI in port of a script. A note input it creates becomes an available note input device of the document,
 * through the document command add_or_update_available_note_input_device.
 */
public class MidiInSection extends IntentionSection implements MidiIn {
    /** The script's note inputs are numbered across all its ports: inputs counts them. */
    public MidiInSection(IntentionContext context, Document document, UUID script, int port, AtomicInteger inputs) {
        super(context, "MIDI in " + port);
        this.document = document;
        this.script = script;
        this.port = port;
        this.inputs = inputs;
    }

    @Override
    public NoteInput createNoteInput(String name) {
        ObjectTypes.floatDocumentType().execute("add_or_update_available_note_input_device", document,
            List.of(script, 0, inputs.getAndIncrement(), name, port));
        return new NoteInputSection(getInstance(), name);
    }

    private final Document document;
    private final UUID script;
    private final int port;
    private final AtomicInteger inputs;
}
