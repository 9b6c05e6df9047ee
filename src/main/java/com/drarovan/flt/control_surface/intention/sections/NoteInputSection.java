package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.iface.NoteExpression;
import com.drarovan.base.control_surface.iface.NoteInput;

import unnamed.IntentionContext;
import unnamed.IntentionSection;

/**
 * A note input of a script. The notes themselves go through the audio engine, which is not part of this code: the
 * input keeps what the script sets on it.
 */
public class NoteInputSection extends IntentionSection implements NoteInput {
    public NoteInputSection(IntentionContext context, String name) {
        super(context, name);
    }

    @Override
    public void setShouldConsumeEvents(boolean shouldConsume) {
        consumesEvents = shouldConsume;
    }

    @Override
    public void setKeyTranslationTable(Object[] table) {
        keyTable = table;
    }

    @Override
    public void setVelocityTranslationTable(Object[] table) {
        velocityTable = table;
    }

    @Override
    public void assignPolyphonicAftertouchToExpression(int channel, NoteExpression expression, int range) {
        aftertouchExpression = expression;
    }

    private boolean consumesEvents = true;
    private Object[] keyTable;
    private Object[] velocityTable;
    private NoteExpression aftertouchExpression;
}
