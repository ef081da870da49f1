/*
 * Checks that ValidaCPF.validarCPF accepts well-formed CPFs and that each invalid input throws
 * CPFInvalidoException with the exact message for the broken rule: length, mask, or either check
 * digit.
 */
package br.edu.soltaro.helder.validaCPF;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class ValidaCPFTest {

    private static final String MENSAGEM_MASCARA = "O CPF deve possuir a seguinte máscara: 999.999.999-99";
    private static final String MENSAGEM_DIGITO = "Dígito verificador do CPF inválido!";

    /**
     * Compares the full message text, so any change to the validator's wording must be mirrored
     * here.
     */
    private static void assertCPFInvalido(String cpf, String mensagemEsperada) {
        CPFInvalidoException e = assertThrows(CPFInvalidoException.class, () -> ValidaCPF.validarCPF(cpf));
        assertEquals(mensagemEsperada, e.getMessage());
    }

    @Test
    public void aceitaCPFValido() {
        assertDoesNotThrow(() -> ValidaCPF.validarCPF("529.982.247-25"));
        // Resto da divisão menor que 2: os dois dígitos verificadores são 0
        assertDoesNotThrow(() -> ValidaCPF.validarCPF("987.654.321-00"));
    }

    @Test
    public void recusaQuantidadeDeCaracteresErrada() {
        // Eleven bare digits get the length message, not the mask one.
        assertCPFInvalido("52998224725", "O CPF deve ter 14 caracteres.");
    }

    @Test
    public void recusaCPFForaDaMascara() {
        assertCPFInvalido("529-982.247-25", MENSAGEM_MASCARA);
        assertCPFInvalido("529.982.247.25", MENSAGEM_MASCARA);
        assertCPFInvalido("529.98a.247-25", MENSAGEM_MASCARA);
    }

    @Test
    public void recusaPrimeiroDigitoVerificadorErrado() {
        // For 529982247 the weighted sum 295 leaves remainder 9 modulo 11, so the first check
        // digit must be 11 - 9 = 2, not 1.
        assertCPFInvalido("529.982.247-15", MENSAGEM_DIGITO);
    }

    @Test
    public void recusaSegundoDigitoVerificadorErrado() {
        // The first digit 2 is correct here, so only the second digit fails.
        assertCPFInvalido("529.982.247-24", MENSAGEM_DIGITO);
    }
}
