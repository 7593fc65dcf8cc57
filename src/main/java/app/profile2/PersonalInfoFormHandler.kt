package app.profile2

/** The personal info form's handler (the screen itself); its binding only holds it. */
interface PersonalInfoFormHandler
