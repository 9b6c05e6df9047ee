/*
 * Adds an output proxy port to each device contents node according to its device_type byte: types
 * 0 and 3 get a note port, types 1 and 2 a two-channel audio port, and other values nothing. Each
 * port is wrapped in a proxy in port component that goes into child_components and proxy_in_ports.
 * A matching editor state is appended to child_component_editor_states. All three lists must
 * already exist on the node, because they are used without a null check.
 */
package unnamed;

public class DeviceContentsConverter extends com.drarovan.base.serial.file.DocumentConverter {

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(ObjectNode document, ObjectNode node) {
        // device_type must be a ByteElement; its value unboxes from Byte for the switch.
        ByteElement deviceType = (ByteElement) node.getElement("device_type");
        switch ((Byte) deviceType.getValue()) {
        case 0:
            addNotePort(node);
            break;
        case 1:
            addAudioPort(node);
            break;
        case 2:
            addAudioPort(node);
            break;
        case 3:
            addNotePort(node);
            break;
        }
    }

    /**
     * The audio port has an empty name, its label in decorated_name, is_inport false, two channels
     * and always_accept_scalar false.
     */
    private void addAudioPort(ObjectNode parentDevice) {
        ObjectNode audioPortContent = new ObjectNode(new com.drarovan.base.serial.ClassId(242, "float_core.audio_port"));
        audioPortContent.add(new StringElement(
                new com.drarovan.base.serial.Property("name", 498),
                ""));
        audioPortContent.add(new StringElement(
                new com.drarovan.base.serial.Property("decorated_name", 499), 
                " Audio out (PARENT)"));
        audioPortContent.add(new BooleanElement(
                new com.drarovan.base.serial.Property("is_inport", 500), false));
        audioPortContent.add(new IntElement(
                new com.drarovan.base.serial.Property("channel_count", 372), 2));
        audioPortContent.add(new BooleanElement(
                new com.drarovan.base.serial.Property("always_accept_scalar", 373), false));
        
        addProxyPort(parentDevice, audioPortContent, true);
    }

    
    /**
     * Unlike the audio port, the note port carries no channel_count or always_accept_scalar, only
     * the name, decorated_name and is_inport fields.
     */
    private void addNotePort(ObjectNode parentDevice) {
        ObjectNode notePortContent = new ObjectNode(new com.drarovan.base.serial.ClassId(61, "float_core.note_port"));
        notePortContent.add(new StringElement(
                new com.drarovan.base.serial.Property("name", 498),
                ""));
        notePortContent.add(new StringElement(
                new com.drarovan.base.serial.Property("decorated_name", 499), 
                " Note out"));
        notePortContent.add(new BooleanElement(
                new com.drarovan.base.serial.Property("is_inport", 500), false));

        addProxyPort(parentDevice, notePortContent, false);   
    }

    /**
     * One component node is wrapped in two ObjectItems, one per list. It is always appended to
     * child_components. In proxy_in_ports, an audio port goes to index 0 and a note port to the
     * end. Every port also appends one editor state at 80, 80, so child_components and
     * child_component_editor_states grow in step.
     */
    private void addProxyPort(ObjectNode parentDevice, ObjectNode portContent, boolean isAudio) {
        ListElement proxyInPorts = (ListElement) parentDevice.getElement("proxy_in_ports");
        ListElement childComponents = (ListElement) parentDevice.getElement("child_components");
        ObjectNode proxyInPortComponent = new ObjectNode(new com.drarovan.base.serial.ClassId(154, "float_core.proxy_in_port_component"));
        proxyInPortComponent.setObject(
                new com.drarovan.base.serial.Property("port", 301),
                portContent);
        childComponents.addItem(new ObjectItem(proxyInPortComponent));
        if (isAudio) {
            proxyInPorts.insertItem(new ObjectItem(proxyInPortComponent), 0);
        } else {
            proxyInPorts.addItem(new ObjectItem(proxyInPortComponent));
        }
        
        ObjectNode editorState = createEditorState(80, 80);
        ListElement childComponentEditorStates = (ListElement) parentDevice.getElement("child_component_editor_states");
        childComponentEditorStates.addItem(new ObjectItem(editorState));
    }

    /**
     * Builds an editor state whose desktop settings hold x, y and the default editor color, with
     * null panel settings, monophonic set to true and an empty inport_connections list.
     */
    private ObjectNode createEditorState(int x, int y) {
        ObjectNode result = new ObjectNode(new com.drarovan.base.serial.ClassId(236, "float_core.component_editor_state"));
        ObjectNode desktopSettings = new ObjectNode(new com.drarovan.base.serial.ClassId(17, "float_core.desktop_settings"));
        result.setObject(new com.drarovan.base.serial.Property("desktop_settings", 612), desktopSettings);
        // The cast picks the ObjectNode overload of setObject for the null argument.
        result.setObject(new com.drarovan.base.serial.Property("panel_settings", 613), (ObjectNode) null);
        
        desktopSettings.add(new IntElement(new com.drarovan.base.serial.Property("x", 17), x));
        desktopSettings.add(new IntElement(new com.drarovan.base.serial.Property("y", 18), y));
        desktopSettings.add(new ColorElement(new com.drarovan.base.serial.Property("color", 19), EditorColors.DEFAULT));

        result.add(new BooleanElement(new com.drarovan.base.serial.Property("monophonic", 615), true));
        result.add(new ListElement(new com.drarovan.base.serial.Property("inport_connections", 614)));
        return result;
    }

    public DeviceContentsConverter() {
        super(19L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(151, "float_core.device_contents")});
    }
}
