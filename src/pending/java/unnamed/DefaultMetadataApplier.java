package unnamed;

// Default metadata configuration logic lives here
final class DefaultMetadataApplier implements MetadataApplier {
    @Override
    public void applyDefaults(EntityMetadata<?> meta) {
        // Metadata without a type name gets "_t".
        if (meta.getTypeName() == null) {
            meta.setTypeName("_t");
        }

        if (meta.getName() == null && meta.getType() != null) {
            meta.setName(meta.getType().getName());
        }

        // Use the first field named "_id" or "id" as the id field.
        for (FieldMetadata<?> field : meta.getFields()) {
            // Once an id field is set, even one set before the loop, later fields are skipped. The
            // first "_id" or "id" wins, and an existing id field is never replaced.
            if (meta.getIdField() != null) {
                continue; // Already found
            }
            var fieldName = field.getName();
            // A field with a null name throws here.
            if (fieldName.equals("_id") || fieldName.equals("id")) {
                meta.setIdField(fieldName);
            }
        }

    }
}
