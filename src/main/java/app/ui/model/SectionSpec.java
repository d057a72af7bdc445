package app.ui.model;

/** Describes a section of a SectionModel. */
public interface SectionSpec {
}
