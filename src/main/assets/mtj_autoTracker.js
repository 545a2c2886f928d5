// Page tracker script: no tracking is set up in this build.
